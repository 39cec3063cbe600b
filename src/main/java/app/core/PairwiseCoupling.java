/*
 * Builds a k by k matrix q from r once. It then runs coordinate descent, moving one probability at
 * a time and rescaling. It stops when every entry of q·p is within eps of p·q·p, or after max(100,
 * k) rounds.
 */
package app.core;

/**
 * Pairwise coupling: turns the pairwise probabilities r[i][j] (class i against class j, with
 * r[i][j] + r[j][i] = 1) into class probabilities that sum to 1. Second method of Wu, Lin and
 * Weng (2004): minimise sum (r[j][i] p[i] - r[i][j] p[j])^2 over the simplex, one coordinate at
 * a time.
 */
public class PairwiseCoupling {

    public static double[] probabilities(double[][] r) {
        int k = r.length;
        double[] p = new double[k];
        double[] qp = new double[k];
        double[][] q = new double[k][k];
        // Worked case, k = 2, r[0][1] = 0.8, r[1][0] = 0.2: p starts at 0.5 each, the first pass
        // gives about 0.895 and 0.105, then 0.790 and 0.210, converging on 0.8 and 0.2.
        for (int t = 0; t < k; t++) {
            p[t] = 1. / k;
            for (int j = 0; j < k; j++) {
                if (j != t) {
                    q[t][t] += r[j][t] * r[j][t];
                    q[t][j] = -r[j][t] * r[t][j];
                }
            }
        }
        // k = 0 makes eps infinite, so the loop stops at once and returns an empty array; k = 1
        // returns {1}.
        double eps = 0.005 / k;
        for (int iter = 0; iter < Math.max(100, k); iter++) {
            double pqp = 0;
            for (int t = 0; t < k; t++) {
                qp[t] = 0;
                for (int j = 0; j < k; j++) {
                    qp[t] += q[t][j] * p[j];
                }
                pqp += p[t] * qp[t];
            }
            double maxError = 0;
            for (int t = 0; t < k; t++) {
                maxError = Math.max(maxError, Math.abs(qp[t] - pqp));
            }
            if (maxError < eps) {
                break;
            }
            for (int t = 0; t < k; t++) {
                // diff is the step that makes qp[t] equal pqp; pqp and qp are then updated in
                // place instead of recomputed.
                double diff = (pqp - qp[t]) / q[t][t];
                p[t] += diff;
                pqp = (pqp + diff * (diff * q[t][t] + 2 * qp[t])) / (1 + diff) / (1 + diff);
                // Dividing by 1 + diff brings the sum back to 1.
                for (int j = 0; j < k; j++) {
                    qp[j] = (qp[j] + diff * q[t][j]) / (1 + diff);
                    p[j] /= 1 + diff;
                }
            }
        }
        return p;
    }
}
