/*
 * Holds no state; Gson ignores every key of its input.
 */
package parseprofile;

public class ReservedSlot6
{

}
