import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Writes and reads the small files that the tests hand to the program in target/.
 */
public class TestFiles
{
	public static void write(String name,String text) throws IOException
	{
		// Replaces the whole file as UTF-8, relative to the working directory.
		Files.writeString(new File(name).toPath(),text);
	}
	public static String read(String name) throws IOException
	{
		return Files.readString(new File(name).toPath());
	}
	public static void battery(long maxcap,long remaining,int onac) throws IOException
	{
		// 30000 remaining of 40000 shows up as 75 at position 2 of Scheduler().
		write("battery.txt","maxcap "+maxcap+"\nremaining "+remaining+"\nonAC "+onac+"\nmac 00:1a:2b:3c:4d:5e\n");
	}
}
