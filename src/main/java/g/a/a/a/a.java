package g.a.a.a;

/**
 * Callback of the single-site downloaders' page task: told the task's result once the page has
 * been read and its downloads started.
 */
public interface a {
    void a(g.a.a.b.a result);
}
