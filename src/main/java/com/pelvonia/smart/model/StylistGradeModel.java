/*
 * One grade entry: a nick name plus a nested GradeBean whose picture, content and grade are all
 * strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class StylistGradeModel implements Serializable {

    public String nickName;
    public GradeBean grade;

    public static class GradeBean implements Serializable {

        public String pic;
        public String content;
        public String grade;
    }

}
