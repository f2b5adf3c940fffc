import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Drives the app in MicroEmulator as a user would: one start, the jobs in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppTest {

	static DisplayAccess display;

	/** Starts the app in-process the way the host runs it. */
	static void startApp() throws Exception {
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "DMidlet"});
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof DMidlet);
		display = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess();
	}

	/** Waits for the display to show a screen of the given class. */
	static Displayable waitFor(Class type) throws Exception {
		for (int i = 0; i < 250 && !type.isInstance(display.getCurrent()); i++) {
			Thread.sleep(20);
		}
		assertTrue("showing " + display.getCurrent(), type.isInstance(display.getCurrent()));
		return display.getCurrent();
	}

	/** Gives the current screen's command of that label, as its soft key does. */
	static void command(String label) {
		Vector commands = display.getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (c.getLabel().equals(label)) {
				display.commandAction(c, display.getCurrent());
				return;
			}
		}
		fail("no command " + label);
	}

	@BeforeClass
	public static void start() throws Exception {
		startApp();
	}

	@Test
	public void a_startShowsSplash() throws Exception {
		waitFor(SplashScreen.class);
		assertNull(RecordStore.listRecordStores());
	}

	@Test
	public void b_keyDuringScrollShowsChordListAndStopsScroll() throws Exception {
		SplashScreen splash = (SplashScreen) display.getCurrent();
		display.keyPressed('5');
		List list = (List) waitFor(BookListUI.class);
		assertEquals(21, list.size());
		assertEquals("Chord Am", list.getString(7));
		// past where the last line would leave the screen: nothing may run on the cancelled timer
		for (int i = splash.getHeight() + 300; i > 0; i--) {
			splash.updateText();
		}
	}

	@Test
	public void c_selectAndOpenShowChordPage() throws Exception {
		List list = (List) display.getCurrent();
		list.setSelectedIndex(7, true);
		display.commandAction(List.SELECT_COMMAND, list);
		PageView page = (PageView) waitFor(PageView.class);
		assertEquals("Chord Am", page.getTitle());
		assertNotNull(((ImageItem) page.get(1)).getImage());

		command("Back");
		waitFor(BookListUI.class);
		list.setSelectedIndex(20, true);
		command("Open");
		assertEquals("Chord D7", waitFor(PageView.class).getTitle());
	}

	@Test
	public void d_backReturnsToList() throws Exception {
		command("Back");
		waitFor(BookListUI.class);
	}

	@Test
	public void e_exitEndsApp() throws Exception {
		command("Exit");
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() instanceof DMidlet; i++) {
			Thread.sleep(20);
		}
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof DMidlet);
	}
}
