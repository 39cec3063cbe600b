/*
 * One-vs-one linear SVM. For each pair of classes, a weight row and a bias give a decision value,
 * which a sigmoid turns into pairwise probabilities. These are combined per class as 1 / (sum of
 * 1/r_ij - (k - 2)) and normalized to sum to 1. The static weights hold 3 rows, one per class
 * pair, which fits 3 classes. predict returns the shared votes array, which is overwritten on
 * every call.
 */
package app.core;

public class SvmClassifier extends Classifier {

    public static double svm_w[][] = new double[3][141];//维度3*141
    public static double svm_b[] = new double[3];//3

    public int size;
    public double[][] probs;
    public double[] votes;

    public SvmClassifier() {
        // size comes from Config.size; the pair index must stay below the 3 weight rows, which
        // holds when size is 3.
        size = Config.size;
        probs = new double[size][size];
        votes = new double[size];
    }

    @Override
    public void reset() {

    }

    @Override
    public double[] predict(double[] vec) {
        double f, prob;
        int c = 0;

        // 使用目前的预测值初始化概率值
        for (int i = 0; i < size - 1; i++) {
            // 自对比概率为0
            for (int j = i + 1; j < size; j++) {
                // 上三角中成对分类器 (i, j) 的序号
                c = i * size + j - (i + 2) * (i + 1) / 2;
                f = VectorMath.dot(vec, svm_w[c]) + svm_b[c];
                double r = 1.;
                // Clamping to ±100 keeps Math.exp far from overflow.
                if (f > 100) {
                    f = 100;
                }
                if (f < -100) {
                    f = -100;
                }
                prob = 1. / (1. + Math.exp(-f / r));

                probs[i][j] = prob;
                // This equals 1 - prob; for example, f = 0 gives 0.5 in both directions.
                probs[j][i] = 1. / (1. + Math.exp(f / r));
            }
        }
        double s = 0.;
        // 使用成对概率得到投票信息
        for (int i = 0; i < size; i++) {
            votes[i] = 0;
            for (int j = 0; j < size; j++) {
                if (i == j) {
                    continue;
                }
                votes[i] += 1 / probs[i][j];
            }


            // With size 3 and every pair at 0.5, the sum is 2 + 2 = 4, minus 1 gives 3, so each
            // class gets 1/3 before normalizing.
            votes[i] = 1. / (votes[i] - (size - 2.));
            s += votes[i];
        }

        for (int i = 0; i < size; i++) {

            votes[i] /= s;
        }

        return votes;
    }



    @Override
    public double[] scale(double[][] mat) {
        return PairwiseCoupling.probabilities(mat);
    }

    @Override
    public String name() {
        return "SVM";
    }

    @Override
    public void release() {

    }

    @Override
    public void close() {

    }
}
