// Classes, inheritance and overriding, fields, arrays, strings, while, if and boolean operators
object Sample {
  def main(): Unit = {
    println(new Runner().run(5));
  }
}

class Animal {
  var name: String;
  def init(n: String): Animal = {
    name = n;
    return this;
  }
  def speak(): String = {
    return name + " makes a sound";
  }
  def legs(): Int = {
    return 4;
  }
}

class Bird extends Animal {
  def speak(): String = {
    return name + " sings";
  }
  def legs(): Int = {
    return 2;
  }
}

class Runner {
  var total: Int;
  var calls: Int;
  def touch(): Bool = {
    calls = calls + 1;
    return true;
  }
  def fact(n: Int): Int = {
    var r: Int;
    if (n < 2) r = 1; else r = n * this.fact(n - 1);
    return r;
  }
  def run(n: Int): String = {
    var arr: Int[];
    var i: Int;
    var a: Animal;
    var b: Animal;
    var s: String;
    println(a == b);
    arr = new Int[n];
    i = 0;
    total = 0;
    calls = 0;
    while (i < arr.length) {
      arr[i] = i * i;
      total = total + arr[i];
      i = i + 1;
    }
    println(total);
    a = new Animal().init("Cat");
    println(a.speak());
    println(a.legs());
    a = new Bird().init("Robin");
    println(a.speak());
    println(a.legs());
    println(3 < 4 && !(total == 0) || false);
    println(false && this.touch() || 1 == 1 || this.touch());
    println(calls);
    println(s + "!");
    s = "same";
    if (s == s) println(s); else println("different");
    if (total / 2 - 1 < 10) println("small"); else println("big: " + total);
    println(this.fact(6) - 20);
    /* a block comment */
    return "done " + n;
  }
}
