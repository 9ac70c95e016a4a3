/**
 * Result of an algorithm run: whether to act, at what level, and the interval.
 */
public class rechargeinfo
{
 public long timeinterval;
 public boolean dotask;
 public double level;
}
