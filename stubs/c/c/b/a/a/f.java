// Stand-in for the ads SDK (no network, serves no real ads): its AdSize.
package c.c.b.a.a;

public class f {
    public static final f b = new f(320, 50);
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
