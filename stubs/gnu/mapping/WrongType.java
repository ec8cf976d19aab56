package gnu.mapping;

/** Stand-in for Kawa's WrongType: an argument of the wrong type, named by its procedure and position. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("argument " + argument + " of " + procedure + " has the wrong type: " + value, cause);
  }
}
