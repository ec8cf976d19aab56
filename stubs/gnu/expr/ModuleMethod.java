package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** Stand-in for Kawa's ModuleMethod: a procedure of a module, known by its selector number. */
public class ModuleMethod {
  /**
   * Kawa's ModuleMethod is a Procedure with apply0 to apply4; this one has only applyN.
   */
  final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector) {
    this.module = module;
    this.selector = selector;
  }

  /** Checks the arguments with the module's matchN, then runs the applyN that the match chose. */
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    int code = args.length == 0 ? module.match0(this, ctx)
        : args.length == 1 ? module.match1(this, args[0], ctx)
        : args.length == 2 ? module.match2(this, args[0], args[1], ctx)
        : module.match4(this, args[0], args[1], args[2], args[3], ctx);
    if (code != 0) {
      // -786431 names argument 1, and each later argument adds one
      int argument = code + 786432;
      throw new WrongType(null, "selector " + selector, argument, argument > 0 ? args[argument - 1] : null);
    }
    switch (ctx.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, ctx.value1);
      case 2: return module.apply2(this, ctx.value1, ctx.value2);
      default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
