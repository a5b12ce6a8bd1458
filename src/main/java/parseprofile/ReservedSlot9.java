/*
 * No fields here, so every JSON key is ignored.
 */
package parseprofile;

public class ReservedSlot9
{

}
