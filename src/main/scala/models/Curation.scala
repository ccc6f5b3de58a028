package models

/** One end of a relation: the id of a record and its kind, such as file or dataset. */
case class Node(id: String, resourceType: String)

case class Relation(id: UUID, source: Node, target: Node)
