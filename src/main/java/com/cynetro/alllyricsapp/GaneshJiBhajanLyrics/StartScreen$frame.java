/*
 * Routes calls from the Kawa Scheme runtime to the StartScreen form held in $main, choosing the
 * target by the integer selector of each ModuleMethod. The matchN methods check a call's arguments
 * before it runs. On success they record the arguments, the method and the argument count in the
 * CallContext and return 0; otherwise they return a negative code for the first argument that
 * fails. The applyN methods perform the call: they cast arguments to the expected Java types, turn
 * a failed cast into a WrongType error, and invoke either an instance method on $main or a static
 * StartScreen method. Any selector that a given arity does not handle goes to the ModuleBody
 * superclass.
 */
package com.cynetro.alllyricsapp.GaneshJiBhajanLyrics;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class StartScreen$frame extends ModuleBody
{
  /**
   * Form instance that every instance-method case delegates to; it must be set before any apply
   * call reaches such a case, or that call fails with a NullPointerException.
   */
  StartScreen $main;

  /**
   * Handles one-argument calls. Selector 5 also appears in apply2, so lookup-in-form-environment
   * can be reached with one argument or with two, and each form goes to the matching overload.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    Symbol symbol;
    switch (moduleMethod.selector) {
      case 1:
        return this.$main.getSimpleName(obj);
      case 2:
        Bundle bundle;
        try {
          // A failed cast becomes a WrongType that names the Scheme procedure and argument
          // position 1, so the error reports the procedure rather than a bare ClassCastException.
          bundle = (Bundle)obj;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "onCreate", 1, obj);
        }
        this.$main.onCreate(bundle);
        // Values.empty is returned for cases whose target yields nothing, standing for a call with
        // no result value.
        return Values.empty;
      case 3:
        this.$main.androidLogForm(obj);
        return Values.empty;
      case 5:
        try {
          symbol = (Symbol)obj;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, obj);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      case 7:
        try {
          symbol = (Symbol)obj;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, obj);
        }
        // The Java boolean is mapped onto the shared Boolean constants so Scheme code receives a
        // boolean object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        this.$main.addToFormDoAfterCreation(obj);
        return Values.empty;
      case 13:
        this.$main.sendError(obj);
        return Values.empty;
      case 14:
        this.$main.processException(obj);
        return Values.empty;
    }
    // Selectors without a one-argument case here fall through to the superclass, including every
    // selector that is handled only at another arity.
    return super.apply1(moduleMethod, obj);
  }

  /**
   * Handles two-argument calls; for the selectors that take a Symbol, only the first argument is
   * cast and the second is passed on as is.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj1) throws Throwable {
    Symbol symbol;
    switch (moduleMethod.selector) {
      case 4:
        try {
          symbol = (Symbol)obj;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, obj);
        }
        this.$main.addToFormEnvironment(symbol, obj1);
        return Values.empty;
      case 5:
        try {
          symbol = (Symbol)obj;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, obj);
        }
        return this.$main.lookupInFormEnvironment(symbol, obj1);
      case 8:
        try {
          symbol = (Symbol)obj;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, obj);
        }
        this.$main.addToGlobalVarEnvironment(symbol, obj1);
        return Values.empty;
      case 9:
        this.$main.addToEvents(obj, obj1);
        return Values.empty;
      case 11:
        this.$main.addToGlobalVars(obj, obj1);
        return Values.empty;
      case 17:
        // The handler lookup result is returned directly, unlike the other two-argument cases,
        // which yield Values.empty.
        return this.$main.lookupHandler(obj, obj1);
      default:
        return super.apply2(moduleMethod, obj, obj1);
    }
  }

  /**
   * Handles four-argument calls. Case 15 casts each argument in turn and reports the first failing
   * position, 1 to 4, in WrongType, then returns the dispatch outcome as a Boolean. Case 16 casts
   * all but the third argument, which it turns into a flag instead.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj1, Object obj2, Object obj3) throws Throwable {
    Component component;
    String eventName;
    Object[] args;
    switch (moduleMethod.selector) {
      case 10:
        this.$main.addToComponents(obj, obj1, obj2, obj3);
        return Values.empty;
      case 15:
        try {
          component = (Component)obj;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, obj);
        }
        String componentName;
        try {
          componentName = (String)obj1;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, obj1);
        }
        try {
          eventName = (String)obj2;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, obj2);
        }
        try {
          args = (Object[])obj3;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, obj3);
        }
        return this.$main.dispatchEvent(component, componentName, eventName, args)
                ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        try {
          component = (Component)obj;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 1, obj);
        }
        try {
          eventName = (String)obj1;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 2, obj1);
        }
        // Any value other than #f counts as true
        boolean notAlreadyHandled = true;
        // The check compares by reference, so only the shared Boolean.FALSE object clears the
        // flag; for example, a null third argument leaves notAlreadyHandled true.
        if(obj2 == Boolean.FALSE) {
          notAlreadyHandled = false;
        }
        try {
          args = (Object[])obj3;
        } catch(ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 4, obj3);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      case 85:
        // Selector 85 passes all four arguments uncast, leaving their types for Web1$GotText to
        // deal with.
        return this.$main.Web1$GotText(obj, obj1, obj2, obj3);
      default:
        return super.apply4(moduleMethod, obj, obj1, obj2, obj3);
    }
  }

  /**
   * Handles zero-argument calls. Every selector from 18 to 88 except 85 appears here. The targets
   * mix static StartScreen methods, which need no form instance, with handlers on $main, which do.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 18:
        return StartScreen.lambda2();
      case 19:
        // $define runs for its effect and reports no value, so Values.empty is returned.
        this.$main.$define();
        return Values.empty;
      case 20:
        return StartScreen.lambda3();
      case 21:
        return this.$main.StartScreen$Initialize();
      case 22:
        return this.$main.StartScreen$BackPressed();
      case 23:
        return StartScreen.lambda4();
      case 24:
        return StartScreen.lambda5();
      case 25:
        return StartScreen.lambda6();
      case 26:
        return StartScreen.lambda7();
      case 27:
        return StartScreen.lambda8();
      case 28:
        return StartScreen.lambda9();
      case 29:
        return StartScreen.lambda10();
      case 30:
        return StartScreen.lambda11();
      case 31:
        return StartScreen.lambda12();
      case 32:
        return StartScreen.lambda13();
      case 33:
        return StartScreen.lambda14();
      case 34:
        return StartScreen.lambda15();
      case 35:
        return StartScreen.lambda16();
      case 36:
        return StartScreen.lambda17();
      case 37:
        return StartScreen.lambda18();
      case 38:
        return StartScreen.lambda19();
      case 39:
        return StartScreen.lambda20();
      case 40:
        return StartScreen.lambda21();
      case 41:
        return StartScreen.lambda22();
      case 42:
        return StartScreen.lambda23();
      case 43:
        return StartScreen.lambda24();
      case 44:
        return StartScreen.lambda25();
      case 45:
        return this.$main.A1$Click();
      case 46:
        return StartScreen.lambda26();
      case 47:
        return StartScreen.lambda27();
      case 48:
        return this.$main.A3$Click();
      case 49:
        return StartScreen.lambda28();
      case 50:
        return StartScreen.lambda29();
      case 51:
        return this.$main.A11$Click();
      case 52:
        return StartScreen.lambda30();
      case 53:
        return StartScreen.lambda31();
      case 54:
        return this.$main.F3$Click();
      case 55:
        return StartScreen.lambda32();
      case 56:
        return StartScreen.lambda33();
      case 57:
        return this.$main.F1$Click();
      case 58:
        return StartScreen.lambda34();
      case 59:
        return StartScreen.lambda35();
      case 60:
        return this.$main.F2$Click();
      case 61:
        return StartScreen.lambda36();
      case 62:
        return StartScreen.lambda37();
      case 63:
        return StartScreen.lambda38();
      case 64:
        return StartScreen.lambda39();
      case 65:
        return this.$main.B1$Click();
      case 66:
        return StartScreen.lambda40();
      case 67:
        return StartScreen.lambda41();
      case 68:
        return this.$main.B2$Click();
      case 69:
        return StartScreen.lambda42();
      case 70:
        return StartScreen.lambda43();
      case 71:
        return this.$main.B3$Click();
      case 72:
        return StartScreen.lambda44();
      case 73:
        return StartScreen.lambda45();
      case 74:
        return this.$main.C3$Click();
      case 75:
        return StartScreen.lambda46();
      case 76:
        return StartScreen.lambda47();
      case 77:
        return this.$main.C1$Click();
      case 78:
        return StartScreen.lambda48();
      case 79:
        return StartScreen.lambda49();
      case 80:
        return this.$main.C2$Click();
      case 81:
        return StartScreen.lambda50();
      case 82:
        return StartScreen.lambda51();
      case 83:
        return StartScreen.lambda52();
      case 84:
        return StartScreen.lambda53();
      case 86:
        return StartScreen.lambda54();
      case 87:
        return StartScreen.lambda55();
      case 88:
        return this.$main.Network_Tools1$NetworkDisconnected();
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * Checks a one-argument call before it runs. On success it stores the argument and method in
   * callContext, sets pc to 1 for one argument, and returns 0.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    switch (moduleMethod.selector) {
      // These selectors accept any argument, so no type test is made.
      case 1:
      case 3:
      case 12:
      case 13:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 5:
      case 7:
        // A non-Symbol argument gets a negative code instead of 0, so the call is rejected at this
        // step rather than reaching the cast in apply1.
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 2:
      case 14:
        if (!(obj instanceof StartScreen)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, obj, callContext);
    }
  }

  /**
   * Follows the same pattern for two arguments, with pc set to 2. Selectors 4, 5 and 8 require a
   * Symbol first argument, in line with the casts in apply2, while 9, 11 and 17 accept anything.
   */
  @Override
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj1, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 4:
      case 5:
      case 8:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.value2 = obj1;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 9:
      case 11:
      case 17:
        callContext.value1 = obj;
        callContext.value2 = obj1;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }
    return super.match2(moduleMethod, obj, obj1, callContext);
  }

  /**
   * Accepts each zero-argument selector that apply0 handles; there are no values to store, and pc
   * 0 records that no arguments were given.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 86:
      case 87:
      case 88:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }
    return super.match0(moduleMethod, callContext);
  }

  /**
   * Tests arguments one by one in order and stops at the first failure. The returned code rises by
   * one per argument position, from -786431 for the first to -786428 for the fourth. Values
   * already checked before the failure stay stored in callContext.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj1, Object obj2, Object obj3, CallContext callContext) {
    switch (moduleMethod.selector) {
      // Selector 10 takes all four arguments without type tests.
      case 10:
        callContext.value1 = obj;
        callContext.value2 = obj1;
        callContext.value3 = obj2;
        callContext.value4 = obj3;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        if (!(obj instanceof StartScreen)) {
          return -786431;
        }
        callContext.value1 = obj;
        if (!(obj1 instanceof Component)) {
          return -786430;
        }
        callContext.value2 = obj1;
        if (!(obj2 instanceof String)) {
          return -786429;
        }
        callContext.value3 = obj2;
        if (!(obj3 instanceof String)) {
          return -786428;
        }
        callContext.value4 = obj3;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 16:
        if (!(obj instanceof StartScreen)) {
          return -786431;
        }
        callContext.value1 = obj;
        if (!(obj1 instanceof Component)) {
          return -786430;
        }
        callContext.value2 = obj1;
        if (!(obj2 instanceof String)) {
          return -786429;
        }
        callContext.value3 = obj2;
        // The fourth argument of selector 16 is stored without a type test.
        callContext.value4 = obj3;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      // Selector 85, like 10, stores all four arguments unchecked.
      case 85:
        callContext.value1 = obj;
        callContext.value2 = obj1;
        callContext.value3 = obj2;
        callContext.value4 = obj3;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
    }
    return super.match4(moduleMethod, obj, obj1, obj2, obj3, callContext);
  }
}
