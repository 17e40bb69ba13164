/*
 * Plain holder of a model's id, name, price and engine, all public and unchecked.
 */
package app.model;

public class ModelSummary {
    public int id;
    public String name;
    public String price;
    public String engine;
}
