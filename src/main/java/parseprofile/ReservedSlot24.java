/*
 * Empty class; Gson deserialising into it drops every JSON key.
 */
package parseprofile;

public class ReservedSlot24
{

}
