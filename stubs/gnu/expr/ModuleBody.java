package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for Kawa's ModuleBody: for a selector it lacks, a module's match gives -786432 (no argument fits). */
public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable { throw new IllegalArgumentException("no selector " + method.selector); }
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { return apply0(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { return apply0(method); }
  /**
   * Kawa's ModuleBody also has apply3, applyN, match3 and matchN.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { return apply0(method); }
  public int match0(ModuleMethod method, CallContext ctx) { return -786432; }
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) { return -786432; }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) { return -786432; }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return -786432; }
}
