/*
 * Empty class with no fields, so Gson binds nothing into it from any JSON object.
 */
package parseprofile;

public class ZeroData {

}
