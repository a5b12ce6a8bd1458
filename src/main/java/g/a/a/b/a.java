package g.a.a.b;

/**
 * Result type of the single-site downloaders' page task (the tasks hand on null).
 */
public class a {
}
