/*
 * Declares no fields; Gson reading JSON into it keeps nothing.
 */
package parseprofile;

public class ReservedSlot18
{

}
