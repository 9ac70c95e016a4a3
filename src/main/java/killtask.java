/*
 * Timer task that destroys the process it was given when it fires.
 */
import java.util.TimerTask;

public class killtask extends TimerTask
{
 Process proc;
 public killtask(Process proc)
 {
  this.proc=proc;
 }
 public void run()
 {
    System.out.println("Killing task");
    proc.destroy();
  
 }
}
