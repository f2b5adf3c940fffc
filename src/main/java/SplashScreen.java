/*
 * Shows a start-up canvas with a centred picture and sixteen credit lines that scroll up from
 * below the bottom edge, then switches the display to the next screen. showNotify sets the start
 * positions and starts a thread that moves the lines and repaints every 30 ms. When the last line
 * leaves the top, a one-second timer task calls dismiss, and a key press or tap calls it at once.
 * The constructor also adds, reads and deletes 'sesi' records through LocalModel.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas implements Runnable {

    private Display display;
    private Displayable next;
    private Timer timer = new Timer();
    private static Image gambar = null;
    private boolean running = true;
    private int num=16,awal;
    private int imgHeight = 0, imgWidth = 0;
    /**
     * Only the first num entries of stringSize and stringStyle are read, one for each line of
     * teks.
     */
    private int [] y = new int[num],x = new int[num],
            stringSize = {Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM,
                Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM, Font.SIZE_SMALL,
                Font.SIZE_MEDIUM, Font.SIZE_MEDIUM, Font.SIZE_SMALL, Font.SIZE_MEDIUM,
                Font.SIZE_MEDIUM, Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM,
                Font.SIZE_MEDIUM, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM},
            stringStyle = {Font.STYLE_ITALIC, Font.STYLE_BOLD, Font.STYLE_BOLD, Font.STYLE_BOLD,
                Font.STYLE_ITALIC, Font.STYLE_BOLD, Font.STYLE_BOLD, Font.STYLE_ITALIC,
                Font.STYLE_BOLD, Font.STYLE_BOLD, Font.STYLE_ITALIC, Font.STYLE_BOLD,
                Font.STYLE_BOLD, Font.STYLE_ITALIC, Font.STYLE_BOLD, Font.STYLE_BOLD,
                Font.STYLE_BOLD, Font.STYLE_BOLD, Font.STYLE_BOLD};
    private boolean [] show = new boolean [num];
    /**
     * Fired by timer after the scrolling ends. It keeps only a reference to the screen and hands
     * off to dismiss.
     */
    private static class CountDown extends TimerTask {
        private final SplashScreen screen;
        private CountDown(SplashScreen screen) {
            this.screen = screen;
        }
        public void run() {
            screen.dismiss();
        }
    }

    private String [] teks = {
    		"Concept :",
    		"Alex Doe","","",    		    		 
    		"Programmer :",
    		"Alex Doe","","Programming Language:","Java (J2ME)","",
    		"Article Sources :",
    		"Internet","", 
    		"Dedicated to :",
    		"All Muslims",
    		"Happy Fasting!"
    };
    
    private String sesVal;
    
    public SplashScreen(Display display, Displayable next) {
    	
    	LocalModel.addRecord("sesi","1");
    	LocalModel.addRecord("sesi","2");
    	LocalModel.addRecord("sesi","3");
    	
    	System.out.println("Num "+LocalModel.numRecord("sesi"));
    	
    	// Reads each id from 1 to the reported count and prints it before the set is deleted.
    	for(int recordId = 1; recordId <= LocalModel.numRecord("sesi") ;recordId++){
    		sesVal = LocalModel.getRecord("sesi",recordId);
    		System.out.println(sesVal);
    	}

    	LocalModel.deleteRecord("sesi");
    	
        this.display = display;
        this.next = next;
        display.setCurrent(this);
    }
    
    
    public void run()
    {
        while(running)
        {
            updateText();
            repaint();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                System.out.println(e);
            }
        }
   }

    protected synchronized void updateText()
    {
        if(!running) return;
        for(int i =0;i<num;i++)
        {
            // A line below the visible area moves up while hidden. From awal down to -15 it is
            // drawn while it moves, and above -15 it stops and stays hidden.
            if(y[i]>awal)
            {
                show[i]=false;
                y[i] --;
            }
            else if(y[i]<=awal && y[i]>=-15)
            {
                y[i] --;
                show[i]=true;
            }
            else
            {
                show[i]=false;
            }
        }
        // The last line starts lowest, so once it passes -15 every line has left the screen. The
        // delay is scheduled only once, because running becomes false and both updateText and the
        // loop then stop.
        if(y[num-1]<=-15)
        {
            running=false;
            timer.schedule(new CountDown(this), 1000);
        }
        else running=true;
    }

    protected void keyPressed(int keyCode) { dismiss();}
    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0,getWidth(),getHeight());

        g.drawImage(gambar,
             (getWidth() - imgWidth)/2, (getHeight() - imgHeight)/2,
              Graphics.TOP | Graphics.LEFT);

    g.setColor(0);
        for(int i=0;i<num;i++)
        {
          if(show[i])
          {
                Font f = Font.getFont(Font.FACE_SYSTEM, stringStyle[i], stringSize[i]);
                g.setFont(f);
            // Centres each line: with a width of 240 and a text width of 80, x is 80.
            x[i] =(getWidth() - g.getFont().stringWidth(teks[i]))/2;
            g.setColor(0,0,255);
                g.drawString(teks[i], x[i], y[i], Graphics.TOP | Graphics.LEFT);
          }
        }
    }

    protected void pointerPressed(int x, int y) { dismiss(); }

    protected void showNotify()
    {
            if (gambar == null) {
             try {
               gambar =  Image.createImage("/mm2.png");
             } catch (Exception ex) {
                 // Without the picture no thread is started, so the canvas stays until a key or
                 // tap dismisses it.
                 return;
            }
        }
        imgHeight = gambar.getHeight();
        imgWidth = gambar.getWidth();
         awal = getHeight();
         for(int i=0;i<num;i++)
        {
                y[i] = awal+15*i+5;
                show[i]=false;
        }
        new Thread(this).start();
    }

    private synchronized void dismiss() {
        running = false;
        // Stops the run loop and any pending countdown before handing the display to next. Because
        // it is synchronized with updateText, the flag cannot change in the middle of a step.
        timer.cancel();
        display.setCurrent(next);
    }
}
