package MyUtil;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a background thread once start() is called; when construct() returns,
 * finished() runs on the event dispatch thread.
 */
public abstract class SwingWorker {

	public SwingWorker(){
	}

	/** The work to do on the background thread. */
	public abstract Object construct();

	/** Called on the event dispatch thread after construct() has returned. */
	public void finished(){
	}

	public void start(){
		Thread t = new Thread(new Runnable(){
			public void run(){
				construct();
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						finished();
					}
				});
			}
		});
		t.start();
	}
}
