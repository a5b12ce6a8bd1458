/*
 * An empty class with nothing to fill from JSON input.
 */
package parseprofile;

public class ReservedSlot27
{

}
