/*
 * Holds the parsed data of one vocabulary word: the word, its level, translation, part of speech
 * in two forms, combination usage, example sentence, collocations and analysis. All fields are
 * strings, and each getter maps a null field to an empty string, so a card filled from partial
 * data yields blanks rather than nulls. Setters store whatever they are given, null included.
 */
package com.jalneza.chineseapp.entity.wordCardsEntity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape and
 * adding or removing a field stops cards serialized before the change from being read back.
 */
public class WordCardEntity implements Serializable {

    /**
     * 本类仅作为每一个word的解析
     */
    private String id;//对应的中文名
    private String word; //中文
    private String word_leve; //对应等级
    private String word_translate; //对应的德文解释
    private String word_partOfSpeech; //对应的词性
    private String word_partOfSpeech_en;     ///词性——英文名
    private String word_combine;//对应的组合用法（应与react_Bean中的positive句子的token的英文单词记录相对应）
    private String word_sentence;//对应positive字段的传输

    private String word_collocation; //词语搭配
    private String word_analyze;//词语解析（组合词语的组合与解析，非组合的词语的特别解释

    public String getWord_partOfSpeech_en() {
        return word_partOfSpeech_en == null ? "" : word_partOfSpeech_en;
    }

    public void setWord_partOfSpeech_en(String word_partOfSpeech_en) {
        this.word_partOfSpeech_en = word_partOfSpeech_en;
    }

    public String getWord_analyze() {
        return word_analyze == null ? "" : word_analyze;
    }

    public void setWord_analyze(String word_analyze) {
        this.word_analyze = word_analyze;
    }

    public String getWord_collocation() {
        return word_collocation == null ? "" : word_collocation;
    }

    public void setWord_collocation(String word_collocation) {
        this.word_collocation = word_collocation;
    }

    public String getWord_sentence() {
        return word_sentence == null ? "" : word_sentence;
    }

    public void setWord_sentence(String word_sentence) {
        this.word_sentence = word_sentence;
    }

    public String getWord_partOfSpeech() {
        return word_partOfSpeech == null ? "" : word_partOfSpeech;
    }

    public void setWord_partOfSpeech(String word_partOfSpeech) {
        this.word_partOfSpeech = word_partOfSpeech;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWord_combine() {
        return word_combine == null ? "" : word_combine;
    }

    public void setWord_combine(String word_combine) {
        this.word_combine = word_combine;
    }

    /**
     * The level is stored as text, so an unset level reads as an empty string, not as zero.
     */
    public String getWord_leve() {
        return word_leve == null ? "" : word_leve;
    }

    public void setWord_leve(String word_leve) {
        this.word_leve = word_leve;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWord_translate() {
        return word_translate == null ? "" : word_translate;
    }

    public void setWord_translate(String word_translate) {
        this.word_translate = word_translate;
    }
}
