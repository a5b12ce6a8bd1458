/*
 * Declares an empty class with no fields, methods or constructors beyond the default.
 */
package parseprofile;

public class P {

}
