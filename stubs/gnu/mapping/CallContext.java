package gnu.mapping;

/** Stand-in for Kawa's CallContext: what a match stores for the apply that follows it. */
public class CallContext {
  public Object proc, value1, value2, value3, value4;
  public int pc;
}
