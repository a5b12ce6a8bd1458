/*
 * An empty class: a JSON object mapped here loses all keys.
 */
package parseprofile;

public class ReservedSlot52
{

}
