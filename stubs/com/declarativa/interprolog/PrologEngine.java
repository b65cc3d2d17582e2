/*
 * Stand-in for com.declarativa.interprolog.PrologEngine, the InterProlog bridge between Java and
 * the XSB Prolog engine. It is not a Prolog engine: it holds only the members Planning.PlanningXSB
 * calls. SubprocessEngine is the one implementation.
 */
package com.declarativa.interprolog;

public interface PrologEngine {

	/**
	 * Runs one goal, given as Prolog text, and answers whether it succeeded.
	 */
	public boolean deterministicGoal(String goal);

	/**
	 * Ends the engine.
	 */
	public void shutdown();
}
