/*
 * No fields are declared, so every key of mapped JSON is ignored.
 */
package parseprofile;

public class ReservedSlot23
{

}
