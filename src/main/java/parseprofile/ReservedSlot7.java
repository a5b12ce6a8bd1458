/*
 * Empty class with no fields to bind from JSON.
 */
package parseprofile;

public class ReservedSlot7
{

}
