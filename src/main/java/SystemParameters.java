import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * This class includes functions common between the various
 * operating systems.
 */
abstract class SystemParameters{

  /**
   * Sorts the input array and returns the middle number (or the
   * lower of the middle two if there is an even number).
   */
  double getMedian(double met_nums[])
  {
    Arrays.sort(met_nums);
    // Example: for 4 values the index is (5/2)-1 = 1; for 5 values it is 2. An empty array throws.
    return met_nums[(met_nums.length+1)/2-1];
  }

  /**
   * Get current system date.
   */
  String getDate() {
    Date today = new Date();
    SimpleDateFormat sd = new SimpleDateFormat("E MMM dd H:mm:ss z yyyy");
    String date = sd.format(today);
    return date;    
  }

  /**
   * Get current system date in milliseconds since January 1, 1970 GMT.
   */
  long getDateInMilliseconds() {
    Date date = new Date();
    long date_in_milliseconds = date.getTime();
    return date_in_milliseconds;
  }
  
  /**
   * See if there is a network connection by trying to open a connection
   * to google.com's server.
   * 
   * Returns "true" or "false" as a string.
   */
 String getConnection() {
    try {
      Socket sock = new Socket ("google.com",80);
      sock.close();
      return "true";
    } 
    catch (Exception e) {
      return "false";
    }
  }

  abstract int getBatteryRemaining();  
  abstract int getAc();  
  abstract List Scheduler();

}
