/*
 * Holds, under the single ASPECTS1 key, two item lists of the same shape: an info text, an int
 * score and a chosen flag. The lists use separate classes, so code cannot mix items from one list
 * into the other. Nothing here sums scores; callers read the score and state of each item.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

/**
 * ASPECTS 评分量表（assets/pfaspects.json）：aspects_array1 为前循环，aspects_array2 为后循环
 */
public class AspectsBean {

    /**
     * The upper-case name matches the asset key; the field is null when the key is missing.
     */
    private ASPECTS1Bean ASPECTS1;

    public ASPECTS1Bean getASPECTS1() {
        return ASPECTS1;
    }

    public static class ASPECTS1Bean {

        private List<AspectsArray1Bean> aspects_array1;
        private List<AspectsArray2Bean> aspects_array2;

        public List<AspectsArray1Bean> getAspects_array1() {
            return aspects_array1;
        }

        public List<AspectsArray2Bean> getAspects_array2() {
            return aspects_array2;
        }

        /**
         * Holds one read-only item with its info text, int score and chosen flag.
         */
        public static class AspectsArray1Bean {

            private String info;
            private int score;
            /**
             * Starts false and changes only through setState; score and info are read-only after
             * parsing.
             */
            private boolean state;

            public String getInfo() {
                return info;
            }

            public int getScore() {
                return score;
            }

            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }
        }

        /**
         * Same fields and behaviour as AspectsArray1Bean, for the second list.
         */
        public static class AspectsArray2Bean {

            private String info;
            private int score;
            private boolean state;

            public String getInfo() {
                return info;
            }

            public int getScore() {
                return score;
            }

            public boolean isState() {
                return state;
            }

            public void setState(boolean state) {
                this.state = state;
            }
        }
    }
}
