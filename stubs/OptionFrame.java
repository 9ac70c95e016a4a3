import java.io.FileWriter;
import java.io.IOException;

/**
 * Stand-in for the option window program (OptionFrame.jar) that the plug-in watcher opens, which
 * this project does not hold. It only notes in the log file that it is given that it was opened.
 */
public class OptionFrame
{
	public static void main(String[] args) throws IOException
	{
		FileWriter fw=new FileWriter(args[0],true);
		fw.write("\nOption window opened");
		fw.close();
	}
}
