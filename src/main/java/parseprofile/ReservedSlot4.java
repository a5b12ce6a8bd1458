/*
 * No fields, so JSON deserialised into it keeps no values.
 */
package parseprofile;

public class ReservedSlot4
{

}
