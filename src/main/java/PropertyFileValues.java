import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings read from config.properties on the classpath: the log folders, the energy pattern file,
 * the default run time and the probability bound of the decision.
 */
public class PropertyFileValues
{
	public static String destination_dir;
	public static String archivefile;
	public static String logfiles;
	public static String appenergyinfo;
	public static long defaulttime;
	public static double probassurance;
	static
	{
		try
		{
			Properties props=new Properties();
			// Without config.properties the stream is null, and load throws a
			// NullPointerException, which the catch below does not take.
			InputStream in=PropertyFileValues.class.getResourceAsStream("/config.properties");
			props.load(in);
			in.close();
			destination_dir=props.getProperty("destination_dir");
			archivefile=props.getProperty("archivefile");
			logfiles=props.getProperty("logfiles");
			appenergyinfo=props.getProperty("appenergyinfo");
			// A missing or non-numeric defaulttime or probassurance throws NumberFormatException
			// and stops the class from loading.
			defaulttime=new Long(props.getProperty("defaulttime")).longValue();
			probassurance=new Double(props.getProperty("probassurance")).doubleValue();
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
