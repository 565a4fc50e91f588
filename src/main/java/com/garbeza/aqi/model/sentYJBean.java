/*
 * Holds two public Strings, quizzerDevice and question. The setters and getters work on the same
 * fields, so direct field writes and setter calls are interchangeable.
 */
package com.garbeza.aqi.model;

public class sentYJBean {

    public String quizzerDevice;
    public String question;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuizzerDevice() {
        return quizzerDevice;
    }

    public void setQuizzerDevice(String quizzerDevice) {
        this.quizzerDevice = quizzerDevice;
    }
}
