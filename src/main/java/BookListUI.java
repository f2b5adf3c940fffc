/*
 * Builds the start-up list of chord names, each with the same icon, and sends its commands to the
 * midlet. The list is IMPLICIT, so choosing an entry fires the list's select command at the
 * midlet's commandAction.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public class BookListUI extends List {

	private Command exitCommand,cmBack,cmHelp;
	private DMidlet mdakwah;
	private Display display;
	private Alert response;
	private Image im;
	private Alert help;
	
	public BookListUI(DMidlet midlet){
		super("Guitar Chords",List.IMPLICIT);
		
		try {
			im = Image.createImage("/new.png");
		} catch (Exception e) {
			// If the icon cannot be loaded, every entry below is appended with text only.
			im = null;
			System.out.println(e);
		}
		
		// Order matters: the midlet turns the selected position into an image number, so position
		// 0 here maps to g1.png.
		append("Chord G",im);
		append("Chord Gm",im);
		append("Chord G7",im);
		append("Chord F",im);
		append("Chord Fm",im);
		append("Chord F7",im);
		append("Chord A",im);
		append("Chord Am",im);
		append("Chord A7",im);
		append("Chord C",im);
		append("Chord Cm",im);
		append("Chord C7",im);
		append("Chord E",im);
		append("Chord Em",im);
		append("Chord E7",im);
		append("Chord B",im);
		append("Chord Bm",im);
		append("Chord B7",im);
		append("Chord D",im);
		append("Chord Dm",im);
		append("Chord D7",im);
		
		setCommandListener(midlet);
	}
	
}
