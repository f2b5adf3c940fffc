/*
 * Shows one chord. The form title carries the chord name, a centred image item carries its
 * diagram, and a fixed text item lists the finger numbering and credits. The midlet fills the
 * title and image through the setters before it displays the form.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class PageView extends Form {

	private StringItem pageItem;
	private Image im;
	private Image im2;
	private ImageItem imgItem;
	
	public PageView(DMidlet midlet){
	    super("");
	    try {
        	  im = Image.createImage("/img.png");
        	} catch (Exception e) {
        	  System.err.println("Msg: " + e.toString());
        	}
	    pageItem = new StringItem("","");
	    append(pageItem);
	    imgItem = new ImageItem(null, null, Item.LAYOUT_CENTER, null);
	    append(imgItem);	    

	    append(new StringItem("",
				  "\n1.Index Finger\n2.Middle Finger\n3.Ring Finger\n4.Pinky Finger\n\nMobile Version by:\nstudio.example\nProgrammer: Alex Doe(devblog.example)"));

	    setCommandListener(midlet);
	}
	
	public void setContentPage(String p){
		pageItem.setText(p);
	}

	public void setImagePage(Image p){
		// A null image, as returned by a failed load, leaves the item empty.
		imgItem.setImage(p);
	}
	
	public void setPageTitle(String pt){
		this.setTitle(pt);
	}
}
