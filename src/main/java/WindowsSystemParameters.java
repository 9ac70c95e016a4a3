/*
 * Supplies system readings through native methods in the WindowsSystemParameters library;
 * Scheduler bundles them into one list.
 */
import java.util.ArrayList;
import java.util.List;

public class WindowsSystemParameters extends SystemParameters
{
	static
	{
		// Runs once, when the class loads; if the library cannot be found, loading the class
		// fails.
		System.loadLibrary("WindowsSystemParameters");
	}
	public native double getCpu();
	public native int getBatteryRemaining();
	public native int getAc();
	public native double getDisk();
	public native double getIdleTime();
	public native String getMACAddress();
	public native long getMaxBatteryCap();
	public native long getBatteryCapRemaining();
	
	
	public List Scheduler()
	{
		// Callers read this list by index: 0 date, 1 ms, 2 battery percent, 3 max capacity, 4
		// remaining capacity, 5 AC flag, 6 MAC string.
		List<Comparable> list = new ArrayList<Comparable>();

		list.add(getDate());
       list.add(getDateInMilliseconds());
       list.add(getBatteryRemaining());

     
		list.add(getMaxBatteryCap());
		list.add(getBatteryCapRemaining());
		list.add(getAc()); // Corresponds to AC presence
		list.add(getMACAddress());
		return list;
	}
	
}
