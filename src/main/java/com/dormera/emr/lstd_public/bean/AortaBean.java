/*
 * Holds the scoring data as nested read-only beans: one holder for each of four scales, each
 * holding lists of items. Every item carries an info text and a score, and most also carry a state
 * flag that screens toggle to mark the item as chosen. The score type differs by group: text in
 * acuteLung and aortaGrade, int in heart, and double in wells. Callers must parse or sum the
 * scores themselves, because nothing here computes a total. The flags start false and have
 * setters, so this model also holds the user's current selections.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * 胸痛相关评分量表（assets/xtpingfen.json）：Geneva 评分、主动脉夹层量表、HEART 评分、Wells 评分
 */
public class AortaBean {

    /**
     * Each of the four groups is null when its key is absent from the asset; there are no setters,
     * so they are only ever filled by parsing.
     */
    private AcuteLungBean acuteLung;
    private AortaGradeBean aortaGrade;
    private HeartBean heart;
    private WellsBean wells;

    public AcuteLungBean getAcuteLung() {
        return acuteLung;
    }

    public AortaGradeBean getAortaGrade() {
        return aortaGrade;
    }

    public HeartBean getHeart() {
        return heart;
    }

    public WellsBean getWells() {
        return wells;
    }

    /**
     * Three separate item lists, each item with its own state flag.
     */
    public static class AcuteLungBean {

        private List<DangerFactorBean> dangerFactor;
        private List<ZhengZhuangBean> zhengZhuang;
        private List<TiZhengBean> tiZheng;

        public List<DangerFactorBean> getDangerFactor() {
            return dangerFactor;
        }

        public List<ZhengZhuangBean> getZhengZhuang() {
            return zhengZhuang;
        }

        public List<TiZhengBean> getTiZheng() {
            return tiZheng;
        }

        /**
         * The only item type here that carries a key; its score is text, so a caller summing
         * scores must parse it, for example "1" becomes 1.
         */
        public static class DangerFactorBean {

            private String info;
            private String score;
            private boolean state;
            private String key;
            /**
             * Has a setter but is not read anywhere in this class.
             */
            private String test1;

            public String getInfo() {
                return info;
            }

            public String getScore() {
                return score;
            }

            /**
             * False until setState(true) marks the item as chosen; it stays false for items never
             * touched.
             */
            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }

            public String getKey() {
                return key;
            }

            public String getTest1() {
                return test1;
            }

            public void setTest1(String test1) {
                this.test1 = test1;
            }
        }

        /**
         * Same shape as DangerFactorBean but without a key.
         */
        public static class ZhengZhuangBean {

            private String info;
            private String score;
            private boolean state;
            private String test1;

            public String getInfo() {
                return info;
            }

            public String getScore() {
                return score;
            }

            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }

            public String getTest1() {
                return test1;
            }

            public void setTest1(String test1) {
                this.test1 = test1;
            }
        }

        /**
         * Same shape as ZhengZhuangBean; kept as a separate type for its own list.
         */
        public static class TiZhengBean {

            private String info;
            private String score;
            private boolean state;
            private String test1;

            public String getInfo() {
                return info;
            }

            public String getScore() {
                return score;
            }

            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }

            public String getTest1() {
                return test1;
            }

            public void setTest1(String test1) {
                this.test1 = test1;
            }
        }
    }

    /**
     * Its items let callers overwrite the score through setScore, unlike the acuteLung items,
     * where the score is read-only.
     */
    public static class AortaGradeBean {

        private List<BingShiBean> bingShi;
        private List<XiongTongtdBean> xiongTongtd;
        private List<TiZhengtdBean> tiZhengtd;

        public List<BingShiBean> getBingShi() {
            return bingShi;
        }

        public List<XiongTongtdBean> getXiongTongtd() {
            return xiongTongtd;
        }

        public List<TiZhengtdBean> getTiZhengtd() {
            return tiZhengtd;
        }

        /**
         * Holds one item with its info text, its score as text, and its chosen flag.
         */
        public static class BingShiBean {

            private String info;
            private String score;
            private boolean state;

            public String getInfo() {
                return info;
            }

            public String getScore() {
                return score;
            }

            /**
             * Replaces the score read from the asset; later reads of getScore see only the new
             * text.
             */
            public void setScore(String score) {
                this.score = score;
            }

            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }
        }

        /**
         * Same shape and setters as BingShiBean, for the second list.
         */
        public static class XiongTongtdBean {

            private String info;
            private String score;
            private boolean state;

            public String getInfo() {
                return info;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }
        }

        /**
         * Same shape and setters as BingShiBean, for the third list.
         */
        public static class TiZhengtdBean {

            private String info;
            private String score;
            private boolean state;

            public String getInfo() {
                return info;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }
        }
    }

    /**
     * Its four item lists have no state flag, so which item is chosen must be tracked by the
     * caller.
     */
    public static class HeartBean {

        private List<HeartBsBean> heart_bs;
        private List<HeartXdtBean> heart_xdt;
        private List<HeartAgeBean> heart_age;
        private List<HeartJgdbBean> heart_jgdb;

        /**
         * Field and getter names keep underscores so they match the asset keys as written.
         */
        public List<HeartBsBean> getHeart_bs() {
            return heart_bs;
        }

        public List<HeartXdtBean> getHeart_xdt() {
            return heart_xdt;
        }

        public List<HeartAgeBean> getHeart_age() {
            return heart_age;
        }

        public List<HeartJgdbBean> getHeart_jgdb() {
            return heart_jgdb;
        }

        /**
         * Each item holds its info text and an int score that can be summed directly, for example
         * 2 + 1 = 3.
         */
        public static class HeartBsBean {

            private String info;
            private int score;

            public String getInfo() {
                return info;
            }

            public int getScore() {
                return score;
            }
        }

        /**
         * Same read-only info and int score shape as HeartBsBean.
         */
        public static class HeartXdtBean {

            private String info;
            private int score;

            public String getInfo() {
                return info;
            }

            public int getScore() {
                return score;
            }
        }

        /**
         * Same read-only info and int score shape as HeartBsBean.
         */
        public static class HeartAgeBean {

            private String info;
            private int score;

            public String getInfo() {
                return info;
            }

            public int getScore() {
                return score;
            }
        }

        /**
         * Same read-only info and int score shape as HeartBsBean.
         */
        public static class HeartJgdbBean {

            private String info;
            private int score;

            public String getInfo() {
                return info;
            }

            public int getScore() {
                return score;
            }
        }
    }

    /**
     * A single list whose items use double scores.
     */
    public static class WellsBean {

        private List<WellsGradeBean> wellsGrade;

        public List<WellsGradeBean> getWellsGrade() {
            return wellsGrade;
        }

        public static class WellsGradeBean {

            private String info;
            /**
             * A double allows fractional points: two chosen items scoring 1.5 and 3.0 add up to
             * 4.5.
             */
            private double score;
            private boolean state;

            public String getInfo() {
                return info;
            }

            public double getScore() {
                return score;
            }

            /**
             * Starts false; the chosen flag is the only item value that can be changed after
             * parsing.
             */
            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }
        }
    }
}
