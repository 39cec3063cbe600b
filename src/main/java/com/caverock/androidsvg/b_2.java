package com.caverock.androidsvg;

public class b_2 {
    public CSSParser.Ruleset a = null;
    public String c = null;
    public PreserveAspectRatio b = null;
    public String e = null;
    public SVG.Box f = null;
    public SVG.Box d = null;

    public b_2 a(String str) {
        // This replaces any earlier value of a with the result parsed in RenderOptions mode.
        this.a = new CSSParser(CSSParser.Source.RenderOptions).parse(str);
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
        // Returns true only when a is set and a.ruleCount() is above zero.
        return this.a != null && this.a.ruleCount() > 0;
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
        this.f = new SVG.Box(x, y, width, height);
        return this;
    }
}
