package services

import scala.collection.mutable

/** An in-memory store of one kind of record, in the order they were put in. */
class Store[K, V](val kind: String) {
  private val records = mutable.LinkedHashMap[K, V]()

  def get(id: K): Option[V] = synchronized(records.get(id))

  def put(id: K, record: V): V = synchronized { records(id) = record; record }

  def update(id: K)(change: V => V): Option[V] = synchronized(records.get(id).map(r => put(id, change(r))))

  def remove(id: K): Option[V] = synchronized(records.remove(id))

  def all: List[V] = synchronized(records.values.toList)

  def size: Int = synchronized(records.size)

  def clear(): Int = synchronized { val n = records.size; records.clear(); n }
}
