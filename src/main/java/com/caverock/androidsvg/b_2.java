package com.caverock.androidsvg;

public class b_2 {
    public a_2.r_2 a = null;
    public String c = null;
    public PreserveAspectRatio b = null;
    public String e = null;
    public SVG.b_2 f = null;
    public SVG.b_2 d = null;

    public b_2 a(String str) {
        // This replaces any earlier value of a with the result parsed in RenderOptions mode.
        this.a = new a_2(a_2.u_2.RenderOptions).d(str);
        return this;
    }

    public b_2() {
    }

    /**
     * Copies a, b, d, e and f but not c. A null source leaves every field null.
     */
    public b_2(b_2 other) {
        if (other != null) {
            this.a = other.a;
            this.b = other.b;
            this.d = other.d;
            this.e = other.e;
            this.f = other.f;
        }
    }

    public boolean b() {
        // Returns true only when a is set and a.f() is above zero.
        return this.a != null && this.a.f() > 0;
    }

    public boolean c() {
        return this.b != null;
    }

    public boolean d() {
        return this.c != null;
    }

    public boolean e() {
        return this.e != null;
    }

    public boolean f() {
        return this.d != null;
    }

    public boolean g() {
        return this.f != null;
    }

    public b_2 h(float x, float y, float width, float height) {
        this.f = new SVG.b_2(x, y, width, height);
        return this;
    }
}
