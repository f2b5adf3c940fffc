/*
 * Stand-in for the Vserv ad SDK (an ad service, not rebuilt here): it shows no ad.
 * It holds only what DMidlet uses and hands straight on to the app.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	public static boolean startMainApp = false;

	private MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config){
		this.midlet = midlet;
	}

	public void showAtStart(){
		startMainApp = true;
		DMidlet app = (DMidlet) midlet;
		app.constructorMainApp();
		try {
			app.startMainApp();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public void showAtEnd(){
		midlet.notifyDestroyed();
	}
}
