/*
 * Holds a response made of up to 22 lists keyed by single letters: one list field per letter from
 * A to Z, except I, O, U and V. Each list is typed with its own nested bean class. Every nested
 * class has the same five fields (an int code and four strings) and the same getters and setters,
 * but the classes share no supertype, so code that walks all letters must handle each type
 * separately. Getters return the stored list or string as is, so a letter absent from the data
 * reads as null. toString joins all 22 lists into one string.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.List;

public class CityResponse {
    /**
     * The letter fields are independent of each other. Nothing checks that the entries in one list
     * belong with that letter, and any list may be null, empty or of any length.
     */
    private List<ABean> A;
    private List<BBean> B;
    private List<CBean> C;
    private List<DBean> D;
    private List<EBean> E;
    private List<FBean> F;
    private List<GBean> G;
    private List<HBean> H;
    private List<JBean> J;
    private List<KBean> K;
    private List<LBean> L;
    private List<MBean> M;
    private List<NBean> N;
    private List<PBean> P;
    private List<QBean> Q;
    private List<RBean> R;
    private List<SBean> S;
    private List<TBean> T;
    private List<WBean> W;
    private List<XBean> X;
    private List<YBean> Y;
    private List<ZBean> Z;

    public List<ABean> getA() {
        // Returns the stored reference rather than a copy, so a caller's changes to the returned
        // list are visible through this object and in toString.
        return A;
    }

    public List<BBean> getB() {
        return B;
    }

    public List<CBean> getC() {
        return C;
    }

    public List<DBean> getD() {
        return D;
    }

    public List<EBean> getE() {
        return E;
    }

    public List<FBean> getF() {
        return F;
    }

    public List<GBean> getG() {
        return G;
    }

    public List<HBean> getH() {
        return H;
    }

    public List<JBean> getJ() {
        return J;
    }

    public List<KBean> getK() {
        return K;
    }

    public List<LBean> getL() {
        return L;
    }

    public List<MBean> getM() {
        return M;
    }

    public List<NBean> getN() {
        return N;
    }

    public List<PBean> getP() {
        return P;
    }

    public List<QBean> getQ() {
        return Q;
    }

    public List<RBean> getR() {
        return R;
    }

    public List<SBean> getS() {
        return S;
    }

    public List<TBean> getT() {
        return T;
    }

    public List<WBean> getW() {
        return W;
    }

    public List<XBean> getX() {
        return X;
    }

    public List<YBean> getY() {
        return Y;
    }

    public List<ZBean> getZ() {
        // Z is the last letter field and toString also prints it last. A new letter field needs
        // its own getter, setter and place in toString to appear in all three.
        return Z;
    }

    public void setA(List<ABean> a) {
        // Stores the caller's list as given, so the caller's later edits to that list show up
        // here. Passing null puts the letter back to null.
        A = a;
    }

    public void setB(List<BBean> b) {
        // The parameter b differs from the field B only by case, which Java treats as distinct
        // names, so B = b assigns the field. Renaming the parameter to B would make this a
        // self-assignment and leave the field unchanged.
        B = b;
    }

    public void setC(List<CBean> c) {
        C = c;
    }

    public void setD(List<DBean> d) {
        D = d;
    }

    public void setE(List<EBean> e) {
        E = e;
    }

    public void setF(List<FBean> f) {
        F = f;
    }

    public void setG(List<GBean> g) {
        G = g;
    }

    public void setH(List<HBean> h) {
        H = h;
    }

    public void setJ(List<JBean> j) {
        J = j;
    }

    public void setK(List<KBean> k) {
        K = k;
    }

    public void setL(List<LBean> l) {
        L = l;
    }

    public void setM(List<MBean> m) {
        M = m;
    }

    public void setN(List<NBean> n) {
        N = n;
    }

    public void setP(List<PBean> p) {
        P = p;
    }

    public void setQ(List<QBean> q) {
        Q = q;
    }

    public void setR(List<RBean> r) {
        R = r;
    }

    public void setS(List<SBean> s) {
        S = s;
    }

    public void setT(List<TBean> t) {
        T = t;
    }

    public void setW(List<WBean> w) {
        W = w;
    }

    public void setX(List<XBean> x) {
        X = x;
    }

    public void setY(List<YBean> y) {
        Y = y;
    }

    public void setZ(List<ZBean> z) {
        Z = z;
    }

    @Override
    public String toString() {
        // Builds one string by concatenating each list, and a null list prints as null. The nested
        // bean classes do not override toString, so each element prints in Object's default form
        // of class name and hash code, not its fields. The output grows with the total number of
        // entries, so printing a full response can produce a very long string.
        return "CityResponse{" +
                "A=" + A +
                ", B=" + B +
                ", C=" + C +
                ", D=" + D +
                ", E=" + E +
                ", F=" + F +
                ", G=" + G +
                ", H=" + H +
                ", J=" + J +
                ", K=" + K +
                ", L=" + L +
                ", M=" + M +
                ", N=" + N +
                ", P=" + P +
                ", Q=" + Q +
                ", R=" + R +
                ", S=" + S +
                ", T=" + T +
                ", W=" + W +
                ", X=" + X +
                ", Y=" + Y +
                ", Z=" + Z +
                '}';
    }

    /**
     * code is an int, so a value never set reads as 0 and cannot be told apart from a real 0.
     */
    public static class ABean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        /**
         * first_letter is a String rather than a char, so it may hold several characters or be
         * null or empty. Nothing ties it to the list the bean is stored in.
         */
        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * BBean does not override equals or hashCode, so two instances with identical fields are
     * unequal and a HashSet keeps both. Removing duplicates needs an explicit comparison on code
     * or another field.
     */
    public static class BBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * The setters accept any value without validation; a null or blank name is stored as given.
     */
    public static class CBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * Only the default constructor exists, so a new DBean starts with code 0 and all four strings
     * null until each setter is called.
     */
    public static class DBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * name and short_name are separate fields with no link, so setting one never updates the
     * other. A display fallback from short_name to name has to be written by the caller.
     */
    public static class EBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * FBean has the same five-field shape as ABean, but a field added here is not added to the
     * other classes. Keep all 22 classes in step if the data gains a field.
     */
    public static class FBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * An unset GBean entry has null strings, so calling methods such as getName().length()
     * directly throws NullPointerException.
     */
    public static class GBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * HBean is independent of GBean and the other letter classes, so a List<HBean> cannot be
     * passed where a List<GBean> is expected even though the fields match. Converting between them
     * means copying each field.
     */
    public static class HBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        /**
         * Sorting by this value with String.compareTo is case-sensitive, and it throws
         * NullPointerException when either side is null. Filter or substitute nulls before
         * sorting.
         */
        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * JBean follows HBean directly because there is no IBean, and toString uses the same order of
     * letters.
     */
    public static class JBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    public static class KBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        /**
         * code is a 32-bit int, so values above 2147483647 cannot be held here.
         */
        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * The fields are plain, with no synchronization. If one thread calls the setters while another
     * reads, the reader may see some fields updated and others not.
     */
    public static class LBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    public static class MBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        /**
         * Returns the raw field, so on an unset MBean this is null. Compare it with Objects.equals
         * rather than calling equals on the result.
         */
        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * NBean has no toString of its own, so logging an NBean or a list of them shows class names
     * and hash codes rather than the name or code.
     */
    public static class NBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * All five setters return void, so they cannot be chained. Filling a PBean takes one statement
     * per field.
     */
    public static class PBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * The strings are stored by reference, and because Java strings are immutable, sharing the
     * same string between several beans cannot cause one bean's change to appear in another.
     */
    public static class QBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * Copying an RBean into another letter class means reading the five getters and calling the
     * matching five setters, since no shared copy method exists.
     */
    public static class RBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * Because each letter has its own class, a helper that formats an SBean cannot take a TBean,
     * so per-letter formatting code is repeated.
     */
    public static class SBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * The four string getters of TBean can each return null independently, so any one of them may
     * be unset while the others hold values.
     */
    public static class TBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * WBean follows TBean directly because there is no UBean or VBean.
     */
    public static class WBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * XBean's setters overwrite the previous value without returning it, so keep the old value
     * before calling a setter if it is still needed.
     */
    public static class XBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * YBean has no constructor taking arguments, so building one from five values takes a default
     * construction followed by the setters.
     */
    public static class YBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }

    /**
     * ZBean is the last nested class; a new letter class would also need a list field, a getter, a
     * setter and an entry in toString in the outer class.
     */
    public static class ZBean {
        private int code;
        private String first_letter;
        private String name;
        private String pinyin;
        private String short_name;

        public int getCode() {
            return code;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * The setter keeps whatever reference it is given, including null, and does not trim or
         * otherwise change the string.
         */
        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }
}
