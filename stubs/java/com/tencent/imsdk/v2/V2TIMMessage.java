/** Stand-in for Tencent IM's V2TIMMessage: a message, its element type and its text element. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    private int elemType;
    private V2TIMTextElem textElem;

    /**
     * Nothing sets these here: the type is always 0 and the text element null, unlike Tencent IM.
     */
    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public static class V2TIMTextElem {
        private String text;

        public String getText() {
            return text;
        }
    }
}
