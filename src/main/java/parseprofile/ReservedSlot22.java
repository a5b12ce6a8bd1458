/*
 * An empty class: any JSON object read into it is discarded.
 */
package parseprofile;

public class ReservedSlot22
{

}
