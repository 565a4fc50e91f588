package com.garbeza.aqi.model;

import java.util.List;

/**
 * Reply of the answer list (list/answer): the questions sent as feedback, each with its answer.
 */
public class CKYJbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String question;
        private String questionTime;
        private String answer;
        private String answerTime;

        public String getQuestion() {
            return question;
        }

        public String getQuestionTime() {
            return questionTime;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerTime() {
            return answerTime;
        }
    }
}
