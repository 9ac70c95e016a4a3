/*
 * Sets display brightness on macOS by writing an AppleScript that opens the Displays pane in
 * System Preferences, selects the Display tab and moves slider 1 to level. It then runs the script
 * with osascript.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class ScreenBrightness extends Application
{
	public  void runapplication(double level,long time_in_mseconds) throws IOException
	{
		// The level argument is the slider value; the duration is ignored.
		// The script is overwritten on every call, so only the latest level is kept.
		FileWriter fw=new FileWriter(new File("/Library/StartupItems/LlamaApp/Brightness.scpt"));
		// The call comes before the handler definition, and level is written into it as a literal.
		fw.write("\nChangeBrightness("+level +")");
		fw.write("\n on ChangeBrightness(BrightnessValue)");
		fw.write("\ntell application \"System Preferences\" ");
		fw.write("\nset current pane to pane \"com.apple.preference.displays\"");
		fw.write("\nend tell");
		fw.write("\ntell application \"System Events\" to tell process \"System Preferences\"");
		// Clicks the Display tab until its value reads 1, meaning it is selected.
		fw.write("\ntell radio button \"Display\" of tab group 1 of window 1 to if value is 0 then");
		fw.write("\n         repeat until value is 1");
		fw.write("\n             click ");
		fw.write("\n     end repeat ");
		fw.write("\n end if ");		
		fw.write("\ntell slider 1 of group 2 of tab group 1 of window 1 to set value to BrightnessValue");
		fw.write("\nend tell");		
        fw.write("\ntell application \"System Preferences\" to quit");
		fw.write("\nend ChangeBrightness");
		fw.close();
		// exec is not waited on, so the method returns while the script may still be running.
		Runtime rtime=Runtime.getRuntime();
		String[] commands={"osascript","/Library/StartupItems/LlamaApp/Brightness.scpt"};
		rtime.exec(commands);

	}
	
}
