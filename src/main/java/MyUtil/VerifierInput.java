/*
 * Groups one instance of each of three input verifiers, all created by the constructor, as public
 * fields.
 */
package MyUtil;

public class VerifierInput {
	public NullInputVerifier nullInput;
	public NullAndNumberInputVerifier nullAndNumberInput;
	public NamLibrInputVerifier namLibInput;

	public VerifierInput() {
		nullInput = new NullInputVerifier();
		nullAndNumberInput = new NullAndNumberInputVerifier();
		namLibInput = new NamLibrInputVerifier();
	}
}
