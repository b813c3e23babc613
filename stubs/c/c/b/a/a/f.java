// Ads SDK stand-in: its AdSize.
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
