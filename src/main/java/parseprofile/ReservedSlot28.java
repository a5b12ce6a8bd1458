/*
 * Declares no fields; every key of mapped JSON is skipped.
 */
package parseprofile;

public class ReservedSlot28
{

}
