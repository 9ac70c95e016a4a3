/*
 * Base for workloads run at a numeric level for a duration in milliseconds.
 */
import java.io.IOException;

public abstract class Application
{
	public abstract void runapplication(double level,long time_in_mseconds) throws IOException,InterruptedException;
}
