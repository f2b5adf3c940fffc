/*
 * Reads bundled resources from the root of the application jar: a whole text file, one
 * '~'-delimited segment of a text file, or an image. Each lookup puts '/' in front of the given
 * name, and failures are printed and become a null or empty result instead of an exception.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class ContentFetcher{
	
	public void ContentFetcher(){
	}
	
	public String fetchFilePart(String file,int sel){
		return parseToken(ReadFileText("/"+file),sel);
	}

	public String fetchFile(String file){
		System.out.println(file);
		return ReadFileText("/"+file);
	}
	
	private String ReadFileText(String nfile){
		
		InputStream in = this.getClass().getResourceAsStream(nfile);
        int ch = 0;
        StringBuffer fbuf = new StringBuffer();
        try {
            // Each byte becomes one char, so only single-byte text reads back unchanged.
            while ((ch = in.read()) != -1) {
                fbuf.append((char) ch);
            }
                return fbuf.toString();

        } catch (Exception e) {
        System.out.println("Unable to create stream");
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        // Reached only after an exception, including when the resource is missing and in is null.
        return null;
    }
	
	public Image getPicture(String nfile){
	    Image im = null;
	    try {
	    	  im = Image.createImage("/"+nfile);
	    	} catch (Exception e) {
	    	  System.err.println("Msg: " + e.toString());
	    	}
	    return im;
	}
	
	// Returns the index-th segment enclosed by "~" separators, or "" if there is none.
	protected static String parseToken(String text, int index )  
	{ 
        String divider = "~";
        String segment = "";
        int i = -1;
        // Worked example for "~a~b~" with index 2: index becomes 1 and the first indexOf finds 0.
        // The first pass takes "a" and the second takes "b". A missing closing divider makes
        // substring throw, giving "", and an index below 1 skips the loop and also gives "".
        index--;
        int lastindex = 0;  
        int currentindex = text.indexOf(divider);

        try {
	        for (i=0; i <= index; i++) {
	            lastindex = currentindex+1;
	            currentindex = text.indexOf(divider,lastindex);
	            segment = text.substring(lastindex,currentindex);
	        }
        }catch (Exception e) {
	        segment = "";
        }
        return segment;
	}
}
