/*
 * Drives the application: it owns the display, the chord list, the chord page and the resource
 * reader, and handles commands from both screens. Start-up goes through VservManager with a start
 * configuration, and the display and splash screen are set up only once VservManager.startMainApp
 * is set. Choosing a chord loads the matching g<chapter>.png into the page view, Back returns to
 * the list, and Exit passes an end configuration to VservManager.showAtEnd.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class DMidlet extends MIDlet implements CommandListener{

	private Display display;
	private Command exitCommand,playCommand,closeCommand,replayCommand,backCommand,prevCommand,nextCommand;

	private BookListUI bookListUI;
	private PageView pageView;
	
	private ContentFetcher fetcher;

	private int chapter;
	private int page;
	private String file;

	/**
	 * Set to this midlet on exit and handed to VservManager with configHashTable, which the start
	 * and exit paths each replace with a fresh table.
	 */
	static MIDlet vservMidlet = null;
      
      static Hashtable configHashTable = null;

   protected void startMainApp() throws MIDletStateChangeException{
      // display doubles as an initialised flag, so repeated calls do not build a second splash
      // screen.
      if(display==null){
         initMIDlet();
   }
   }
     
   /**
    * Shows the splash screen, which then leads to the chord list.
    */  
   private void initMIDlet(){
	display = Display.getDisplay(this);
	
	// Relies on constructorMainApp having already created bookListUI, because the splash screen
	// switches to it when dismissed.
	new SplashScreen(display, bookListUI);
  }

  private void setChapter(int nch){
		chapter = nch;
  }

  private void setPage(int pg){
  		page = pg;
  }

  public void pauseMainApp(){}

  public void destroyApp(boolean unconditional){}
    
  /**
   * Static guards that are never reset, so the start and end sequences each run at most once per
   * process even if startApp or Exit arrives again.
   */
  static boolean isStartInstanceRunning = false;
  static boolean isEndInstanceRunning = false;
  
  public void commandAction(Command c,Displayable d){
		if(c == exitCommand){
			   destroyApp(false);
		         vservMidlet =this;

	         if(isEndInstanceRunning){return;}
	         isEndInstanceRunning=true;

	            //Puts the values for setting properties
	             configHashTable=new Hashtable();
	             configHashTable.put("staticAdOnlyOnFailure","false");
	             configHashTable.put("zoneId","YOUR_ZONE_ID");
	             configHashTable.put("viewMandatory","true");
	             configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
	             configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
	             configHashTable.put("staticAdPosition","0");
	             configHashTable.put("staticAdTemplate","staticAd_end.txt");
	             configHashTable.put("showAds","true");
	            new VservManager(vservMidlet,configHashTable).showAtEnd();
		}else if(c == playCommand){
			// Worked example: selecting "Chord Gm" at position 1 gives chapter 2 and loads
			// /g2.png. If that image is missing, getPicture returns null and the page shows no
			// image.
			this.setChapter(bookListUI.getSelectedIndex() + 1);
			this.setPage(1);
			pageView.setImagePage(fetcher.getPicture("g"+this.chapter+".png"));
			pageView.setPageTitle(bookListUI.getString(bookListUI.getSelectedIndex()));
			display.setCurrent(pageView);
		}else if(c == backCommand){
			display.setCurrent(bookListUI);
		}
		else if(c == closeCommand){
			display.setCurrent(bookListUI);
		}	
		else{
			this.setChapter(bookListUI.getSelectedIndex() + 1);
			this.setPage(1);
			pageView.setPageTitle(bookListUI.getString(bookListUI.getSelectedIndex()));
			pageView.setImagePage(fetcher.getPicture("g"+this.chapter+".png"));
			display.setCurrent(pageView);
		}
  }

  public void showAlert(String caption, String desc) {
    // Needs display to be set, so it can be used only after initMIDlet has run.
    Alert alert = new Alert(caption,desc,null,AlertType.ERROR);
    display.setCurrent(alert);

  }
  
 
   public void pauseApp(){
	   if(VservManager.startMainApp){
		   pauseMainApp();
	   }
   }
   
   /**
    * Creates the commands and screens of the application.
    */  
 public void constructorMainApp(){
			// Resets the position and creates both screens with this midlet as their command
			// listener. initMIDlet depends on this having run.
			chapter = 1;
	        page = 1;
	        file = "snt";
	
	        exitCommand = new Command("Exit",Command.EXIT,2);
	        playCommand = new Command("Open",Command.SCREEN,1);
	        backCommand = new Command("Back",Command.SCREEN,1);
	        nextCommand = new Command("Setelah",Command.SCREEN,1);
	        prevCommand = new Command("Sebelum",Command.SCREEN,1);	
	
	        bookListUI = new BookListUI(this);
	        bookListUI.addCommand(exitCommand);
	        bookListUI.addCommand(playCommand);
	        
	        pageView = new PageView(this);
	        pageView.addCommand(backCommand);
    
	   fetcher = new ContentFetcher();
   
  }
   
   /**
    * Starting the App
    */  
 protected void startApp() throws MIDletStateChangeException{
	    // When the flag is already set, the VservManager start step is skipped and the app starts
	    // directly.
	    if(VservManager.startMainApp){  
	        startMainApp();
	}else{
	         if(isStartInstanceRunning){return;}
	         isStartInstanceRunning=true;
	
	            //Puts the values for setting properties
	            configHashTable=new Hashtable();
	            configHashTable.put("staticAdOnlyOnFailure","false");
	            configHashTable.put("staticAdTemplate","staticAd_start.txt");
	            configHashTable.put("zoneId","YOUR_ZONE_ID");
	            configHashTable.put("viewMandatory","true");
	            configHashTable.put("staticAdPosition","0");
	            configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
	            configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
	            configHashTable.put("showAds","true");
	            new VservManager(this,configHashTable).showAtStart();
	   }
  }
   
}
