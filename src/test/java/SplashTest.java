import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class SplashTest {

	@BeforeClass
	public static void start() throws Exception {
		AppTest.startApp();
	}

	@Test
	public void leftAloneEndsOnChordList() throws Exception {
		SplashScreen splash = (SplashScreen) AppTest.waitFor(SplashScreen.class);
		// hurry the scroll to 20 steps before the last line is off the top, paint that frame,
		// and leave the rest to the splash's own thread
		for (int i = splash.getHeight() + 225; i > 0; i--) {
			splash.updateText();
		}
		splash.paint(Image.createImage(splash.getWidth(), splash.getHeight()).getGraphics());
		AppTest.waitFor(BookListUI.class);
	}
}
